/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): a loaded self-render native ad. */
package d.d.a.k;

import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.List;

public interface b_2 {
    int f();

    int[] d();

    List<String> getImgUrl();

    String getIconUrl();

    int getAdType();

    String getTitle();

    int b();

    d.d.a.j.b_2 getAppMiitInfo();

    void a(FrameLayout.LayoutParams privacyLayout);

    void c(FrameLayout.LayoutParams logoLayout);

    void e(VivoNativeAdContainer container, View clickView);

    void g(VivoNativeAdContainer container, View clickView, View extraView);
}
