/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the privacy controller the app hands the config. */
package d.d.g.p;

public interface c_2 {
    boolean c();

    d_2 b();

    String a();

    boolean d();

    boolean e();

    boolean f();

    boolean g();

    boolean h();

    boolean i();
}
