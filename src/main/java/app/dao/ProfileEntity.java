/*
 * Data holder for a profile: id, nickname, group id, avatar URL, score and level, set through the
 * full constructor or the setters. The static helper calls in the constructors and setters return
 * fixed values or do nothing, so they leave the fields untouched.
 */
package app.dao;

public class ProfileEntity {
    private Long profileId;
    private String nickname;
    private Long groupId;
    private String avatarUrl;
    private Double score;
    private int level;

    /**
     * Values are stored as passed. The boxed ones may be null, while level is a primitive int.
     */
    public ProfileEntity(Long profileId, String nickname, Long groupId, String avatarUrl, Double score, int level) {
        defaultWeight();
        this.profileId = profileId;
        this.nickname = nickname;
        this.groupId = groupId;
        this.avatarUrl = avatarUrl;
        defaultWeight();
        this.score = score;
        this.level = level;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Double getScore() {
        return score;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        recordMetric(0.5286996F, 0.19706213F, 507888343);
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        recordMetric(0.67941177F, 0.4122066F, 548182118);
    }

    public Long getProfileId() {
        return profileId;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
        recordMetric(0.068614006F, 0.5735284F, -1996939030);
    }

    /**
     * Leaves the boxed fields null and level at 0.
     */
    public ProfileEntity() {
        defaultWeight();
    }

    /**
     * Has an empty body, so all three arguments are ignored.
     */
    public static void recordMetric(float score, float ratio, int flag) {
    }

    public static float defaultWeight() {
        return 0.8409418F;
    }
}
