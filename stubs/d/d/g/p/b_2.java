/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the ad config and its builder a_2. */
package d.d.g.p;

public class b_2 {
    public final String mediaId;

    private b_2(String mediaId) {
        this.mediaId = mediaId;
    }

    public static class a_2 {
        private String mediaId;

        public void d(String mediaId) {
            this.mediaId = mediaId;
        }

        /** Debug mode: the stand-in always logs. */
        public void c(boolean debug) {}

        /** The privacy controller: the stand-in reads no device data to ask it about. */
        public void b(c_2 controller) {}

        public b_2 a() {
            return new b_2(mediaId);
        }
    }
}
