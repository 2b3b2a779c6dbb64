/* Stand-in for the vivo ad SDK (an ad service, not rebuilt): a location the privacy controller may give. */
package d.d.g.p;

public class d_2 {
}
