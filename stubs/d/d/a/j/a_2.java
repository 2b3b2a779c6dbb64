/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): a self-render native ad's load error. */
package d.d.a.j;

public class a_2 extends com.vivo.mobilead.unified.d.b_2 {
    public a_2(int code, String msg) {
        super(code, msg);
    }
}
