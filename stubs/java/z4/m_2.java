package z4;

/**
 * Stand-in for the ads SDK's OnUserEarnedRewardListener.
 */
public interface m_2 {
    void i(g9.d_2 rewardItem);
}
