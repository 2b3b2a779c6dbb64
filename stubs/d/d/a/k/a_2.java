/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the self-render native ad listener. */
package d.d.a.k;

import java.util.List;

public interface a_2 {
    void onADLoaded(List<b_2> adList);

    void c(d.d.a.j.a_2 error);

    void a(b_2 nativeResponse);

    void b(b_2 nativeResponse);
}
