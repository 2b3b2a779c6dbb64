/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the app details a native ad carries. */
package d.d.a.j;

public interface b_2 {
    String a();

    String b();

    long c();

    String d();
}
