// Stand-in for the face transform services (not reachable here): the app server's request signing
// ("SignV3") and the cloud face transform (ft.tencentcloudapi.com ChangeAgePic / FaceCartoonPic), whose
// result picture is made from the uploaded one and served by the stand-in.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * SignV3 answers the headers of the cloud request (app.model.api.RequestHeaders) with a signature
 * over the service, action, timestamp and payload; the cloud call checks it against the body it gets
 * and answers {"Response":{"ResultUrl":..}} (upload.UploadParams), or {"Response":{"Error":..}}.
 * ChangeAgePic turns the picture older (greyer, darker) or younger (brighter) by the first AgeInfos
 * age against 30; FaceCartoonPic flattens its colours to four levels a channel.
 */
final class FaceTransformEndpoints {

    private static final AtomicInteger results = new AtomicInteger();

    private FaceTransformEndpoints() {
    }

    static void register() {
        BackendStandIn.register("SignV3", FaceTransformEndpoints::sign);
        BackendStandIn.register(BackendStandIn.CLOUD + "ChangeAgePic", FaceTransformEndpoints::transform);
        BackendStandIn.register(BackendStandIn.CLOUD + "FaceCartoonPic", FaceTransformEndpoints::transform);
    }

    private static JSONObject sign(BackendStandIn.Call call) throws JSONException {
        JSONObject p = call.params;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String service = p.getString("service");
        String action = p.getString("action");
        String authorization = "TC3-HMAC-SHA256 Credential=standin/" + p.optString("date") + "/" + service
                + "/tc3_request, SignedHeaders=content-type;host, Signature="
                + signature(service, action, timestamp, p.getString("requestPayload"));
        return BackendStandIn.model(new JSONObject().put("Authorization", authorization)
                .put("Host", p.getString("endpoint")).put("Content-Type", "application/json; charset=utf-8")
                .put("X-TC-Action", action).put("X-TC-Version", p.optString("version"))
                .put("X-TC-Region", p.optString("region")).put("X-TC-Timestamp", timestamp));
    }

    private static JSONObject transform(BackendStandIn.Call call) throws JSONException {
        String action = call.headers.get("X-TC-Action");
        String authorization = String.valueOf(call.headers.get("Authorization"));
        String service = authorization.replaceAll(".*Credential=[^/]*/[^/]*/([^/]*)/.*", "$1");
        if (!authorization.endsWith("Signature=" + signature(service, action, call.headers.get("X-TC-Timestamp"), call.body))) {
            return error("AuthFailure.SignatureFailure", "The provided credentials could not be validated.");
        }
        BufferedImage img = null;
        try {
            img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(call.params.optString("Image"))));
        } catch (IllegalArgumentException | IOException ignored) {
        }
        if (img == null) {
            return error("FailedOperation.ImageDecodeFailed", "image decode failed");
        }
        JSONArray ages = call.params.optJSONArray("AgeInfos");
        int age = ages == null ? 0 : ages.getJSONObject(0).optInt("Age");
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                int[] c = {(rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff};
                double grey = 0.299 * c[0] + 0.587 * c[1] + 0.114 * c[2];
                double older = Math.max(-1, Math.min(1, (age - 30) / 30.0));
                for (int i = 0; i < 3; i++) {
                    if ("FaceCartoonPic".equals(action)) {
                        c[i] = c[i] / 64 * 64 + 32;
                    } else if (older > 0) {
                        c[i] = (int) ((c[i] * (1 - 0.8 * older) + grey * 0.8 * older) * (1 - 0.2 * older));
                    } else {
                        c[i] = (int) (c[i] + (255 - c[i]) * 0.3 * -older);
                    }
                }
                out.setRGB(x, y, (c[0] << 16) | (c[1] << 8) | c[2]);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ImageIO.write(out, "jpg", bytes);
        } catch (IOException e) {
            throw new JSONException(e.getMessage());
        }
        String url = BackendStandIn.serve("ft/result/" + results.incrementAndGet() + ".jpg", bytes.toByteArray());
        return new JSONObject().put("Response", new JSONObject().put("ResultImage", "").put("ResultUrl", url)
                .put("RequestId", UUID.randomUUID().toString()));
    }

    private static JSONObject error(String code, String message) throws JSONException {
        return new JSONObject().put("Response", new JSONObject().put("RequestId", UUID.randomUUID().toString())
                .put("Error", new JSONObject().put("Code", code).put("Message", message)));
    }

    private static String signature(String service, String action, String timestamp, String payload) {
        return okio.ByteString.encodeUtf8(service + "\n" + action + "\n" + timestamp + "\n" + payload).sha256().hex();
    }
}
