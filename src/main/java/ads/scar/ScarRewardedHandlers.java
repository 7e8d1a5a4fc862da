package ads.scar;

public final class ScarRewardedHandlers {
  public ScarRewardedHandlers() {
    // Type 0 matches no case in the listener, so both of its load callbacks only run the base
    // class.
    this.rewardedLoadListener = new ScarRewardedAdLoadListener(this, 0);
    this.rewardedAdCallback = new ScarRewardedAdCallback();
  }

  public final ScarRewardedAdLoadListener rewardedLoadListener;
  public final ScarRewardedAdCallback rewardedAdCallback;
}
