// Stand-in for BlurView's (com.github.Dimezis:BlurView) BlurAlgorithm; the library is not served by the
// package registry. The stand-in blurs nothing, so the interface has no members.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
