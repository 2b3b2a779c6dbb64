/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): the self-render native ad's parameters and builder a_3. */
package d.d.g.q;

public class a_2 {
    final com.vivo.mobilead.unified.d.a_2 params;

    private a_2(com.vivo.mobilead.unified.d.a_2 params) {
        this.params = params;
    }

    public static class a_3 {
        private final com.vivo.mobilead.unified.d.a_2.a_3 builder;

        public a_3(String positionId) {
            builder = new com.vivo.mobilead.unified.d.a_2.a_3(positionId);
        }

        public void m(int floorPrice) {
            builder.n(floorPrice);
        }

        /** Ad count: the stand-in has no material to count. */
        public void l(int count) {}

        public void n(boolean flag) {}

        public void o(String appId) {
            builder.s(appId);
        }

        public a_2 k() {
            return new a_2(builder.l());
        }
    }
}
