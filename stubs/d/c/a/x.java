/* Stand-in for the obfuscated image library's request: hands on to Picasso's RequestCreator. */
package d.c.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class x {
    private final RequestCreator request;

    x(RequestCreator request) {
        this.request = request;
    }

    /** Fits the image into the view it is loaded into. */
    public void e() {
        request.fit();
    }

    public void c(ImageView view) {
        request.into(view);
    }
}
