/* Stand-in for the obfuscated image library's loader: hands on to Picasso. */
package d.c.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    public static t o(Context context) {
        return new t(Picasso.with(context));
    }

    public x j(String url) {
        return new x(picasso.load(url));
    }
}
