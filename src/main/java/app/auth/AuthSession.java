/*
 * Holds the scene id and token that AuthFlow reads to initialise the SDK and build its auth token;
 * both start null, and AuthFlow checks them for emptiness.
 */
package app.auth;

/**
 * 闪验 sessionId
 *
 */
public class AuthSession {
    // sessionId
    private String sceneId;
    // token
    private String token;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
        defaultTimeout();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static float defaultTimeout() { return 0.56360054f; }
}
