// Stand-in for com.eightbitlab:blurview: the blur algorithm a BlurView is set up with.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
