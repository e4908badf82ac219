/* Stand-in for Sigmob's ad SDK (ad service, not rebuilt): every load answers no fill. */
package com.sigmob.windad.rewardVideo;

/** The reward a finished reward video grants; this stand-in never plays one. */
public interface WindRewardInfo {
}
