// Stand-in for the recognition services the identify pages call (not reachable here): access tokens,
// image / car / general recognition, OCR (text, ID and bank cards) and object counting, answered from the uploaded picture; and the weather / city search of the temperature pages, answered from the location asked for.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * The recognition answers are worked out from the picture in the request's "image" parameter: its
 * mean colour picks the names (and their order by score), its dark blobs are the counted objects.
 * A missing or unreadable picture gets the service's error answer (error_code 216201).
 */
final class IdentifyEndpoints {

    /** Names per recognition kind, indexed by the hue sector of the picture (red, yellow, green, cyan, blue, magenta). */
    private static final String[][] PLANT = {{"Rose"}, {"Sunflower"}, {"Fern"}, {"Aloe"}, {"Hydrangea"}, {"Orchid"}};
    private static final String[][] ANIMAL = {{"Red fox"}, {"Golden retriever"}, {"Green frog"}, {"Parrot"}, {"Blue jay"}, {"Flamingo"}};
    private static final String[][] INGREDIENT = {{"Tomato"}, {"Banana"}, {"Cucumber"}, {"Mint"}, {"Blueberry"}, {"Grape"}};
    private static final String[][] CAR = {{"Red sedan"}, {"Yellow taxi"}, {"Green hatchback"}, {"Teal coupe"}, {"Blue SUV"}, {"Purple van"}};
    private static final String[] COLOURS = {"red", "yellow", "green", "cyan", "blue", "magenta"};

    private IdentifyEndpoints() {
    }

    static void register() {
        BackendStandIn.register("Baidu/GetAccessToken", call -> BackendStandIn.model(new JSONObject()
                .put("access_token", "token-" + call.params.optInt("type") + "-" + System.currentTimeMillis())
                .put("expires_in", 2592000)));
        BackendStandIn.register("rest/2.0/image-classify/v1/plant", call -> tags(call, PLANT, true));
        BackendStandIn.register("rest/2.0/image-classify/v1/animal", call -> tags(call, ANIMAL, true));
        BackendStandIn.register("rest/2.0/image-classify/v1/classify/ingredient", call -> tags(call, INGREDIENT, false));
        BackendStandIn.register("rest/2.0/image-classify/v1/car", IdentifyEndpoints::car);
        BackendStandIn.register("rest/2.0/image-classify/v2/advanced_general", IdentifyEndpoints::general);
        BackendStandIn.register("rest/2.0/ocr/v1/general_basic", IdentifyEndpoints::words);
        BackendStandIn.register("rest/2.0/ocr/v1/idcard", IdentifyEndpoints::idCard);
        BackendStandIn.register("rest/2.0/ocr/v1/bankcard", IdentifyEndpoints::bankCard);
        BackendStandIn.register("rpc/2.0/ai_custom/v1/detection/count-rebar", IdentifyEndpoints::count);
        BackendStandIn.register("rpc/2.0/ai_custom/v1/detection/count-legumes", IdentifyEndpoints::count);
        BackendStandIn.register("weather-forecast-contoller/index2", IdentifyEndpoints::weather);
        BackendStandIn.register("lucky-draw/fuzzy-query", IdentifyEndpoints::searchCity);
        BackendStandIn.register("weather-forecast-contoller/hot-topic-city", IdentifyEndpoints::hotCities);
    }

    /** The uploaded picture, or null when there is none or it can't be read. */
    private static BufferedImage picture(BackendStandIn.Call call) {
        String image = call.params.optString("image");
        if (image.isEmpty()) {
            return null;
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(image);
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IllegalArgumentException | IOException e) {
            return null;
        }
    }

    private static JSONObject error() throws JSONException {
        return new JSONObject().put("error_code", 216201).put("error_msg", "image format error");
    }

    /** Hue sector (0..5), saturation and brightness of the picture's mean colour. */
    private static float[] meanHsb(BufferedImage img) {
        long r = 0, g = 0, b = 0;
        int n = 0;
        int step = Math.max(1, Math.max(img.getWidth(), img.getHeight()) / 64);
        for (int y = 0; y < img.getHeight(); y += step) {
            for (int x = 0; x < img.getWidth(); x += step) {
                int rgb = img.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
                n++;
            }
        }
        float[] hsb = java.awt.Color.RGBtoHSB((int) (r / n), (int) (g / n), (int) (b / n), null);
        return new float[]{((int) (hsb[0] * 6 + 0.5f)) % 6, hsb[1], hsb[2]};
    }

    /** Up to three names: the picture's own hue sector first, then its neighbours. */
    private static JSONArray ranked(float[] hsb, String[][] names, boolean baike, String nameKey) throws JSONException {
        JSONArray result = new JSONArray();
        int sector = (int) hsb[0];
        double score = 0.5 + 0.5 * hsb[1];
        for (int i = 0; i < 3; i++) {
            int s = (sector + (i == 0 ? 0 : i == 1 ? 1 : 5)) % 6;
            String name = names[s][0];
            JSONObject item = new JSONObject().put(nameKey, name).put("score", Math.round(score * 1000) / 1000.0);
            if (baike) {
                item.put("baike_info", new JSONObject()
                        .put("baike_url", "")
                        .put("image_url", "")
                        .put("description", name + ", a " + COLOURS[s] + " " + (nameKey.equals("keyword") ? "object" : "one") + "."));
            }
            result.put(item);
            score = score / 2;
        }
        return result;
    }

    private static JSONObject tags(BackendStandIn.Call call, String[][] names, boolean baike) throws JSONException {
        BufferedImage img = picture(call);
        if (img == null) {
            return error();
        }
        JSONArray result = ranked(meanHsb(img), names, baike, "name");
        return new JSONObject().put("log_id", System.nanoTime()).put("result_num", result.length()).put("result", result);
    }

    private static JSONObject car(BackendStandIn.Call call) throws JSONException {
        BufferedImage img = picture(call);
        if (img == null) {
            return error();
        }
        float[] hsb = meanHsb(img);
        JSONArray result = ranked(hsb, CAR, true, "name");
        for (int i = 0; i < result.length(); i++) {
            result.getJSONObject(i).put("year", String.valueOf(2015 + (int) (hsb[2] * 9)));
        }
        return new JSONObject().put("log_id", System.nanoTime())
                .put("color_result", COLOURS[(int) hsb[0]])
                .put("location_result", new JSONObject().put("left", 0).put("top", 0)
                        .put("width", img.getWidth()).put("height", img.getHeight()))
                .put("result", result);
    }

    private static JSONObject general(BackendStandIn.Call call) throws JSONException {
        BufferedImage img = picture(call);
        if (img == null) {
            return error();
        }
        JSONArray result = ranked(meanHsb(img), INGREDIENT, true, "keyword");
        for (int i = 0; i < result.length(); i++) {
            result.getJSONObject(i).put("root", "object");
        }
        return new JSONObject().put("log_id", System.nanoTime()).put("result_num", result.length()).put("result", result);
    }

    /** One text line per band of dark rows in the picture, telling where the band is. */
    private static JSONObject words(BackendStandIn.Call call) throws JSONException {
        BufferedImage img = picture(call);
        if (img == null) {
            return error();
        }
        JSONArray lines = new JSONArray();
        boolean inBand = false;
        int start = 0;
        for (int y = 0; y <= img.getHeight(); y++) {
            boolean dark = y < img.getHeight() && rowHasInk(img, y);
            if (dark && !inBand) {
                inBand = true;
                start = y;
            } else if (!dark && inBand) {
                inBand = false;
                lines.put(new JSONObject().put("words", "Line " + (lines.length() + 1) + " at " + start + "-" + (y - 1)));
            }
        }
        return new JSONObject().put("log_id", System.nanoTime()).put("words_result_num", lines.length())
                .put("words_result", lines);
    }

    /** ID card front: its text lines are the card's fields in the order they are printed. */
    private static JSONObject idCard(BackendStandIn.Call call) throws JSONException {
        JSONObject words = words(call);
        JSONArray lines = words.optJSONArray("words_result");
        if (lines == null) {
            return words;
        }
        String[] fields = {"姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
        JSONObject result = new JSONObject();
        int n = Math.min(fields.length, lines.length());
        for (int i = 0; i < n; i++) {
            result.put(fields[i], new JSONObject().put("words", lines.getJSONObject(i).getString("words")));
        }
        return new JSONObject().put("log_id", words.get("log_id")).put("image_status", n > 0 ? "normal" : "non_idcard")
                .put("words_result_num", n).put("words_result", result);
    }

    /** Bank card: the first text line is the number, the next ones the valid date, bank and holder. */
    private static JSONObject bankCard(BackendStandIn.Call call) throws JSONException {
        JSONObject words = words(call);
        JSONArray lines = words.optJSONArray("words_result");
        if (lines == null) {
            return words;
        }
        if (lines.length() == 0) {
            return new JSONObject().put("error_code", 216633).put("error_msg", "recognize bank card error");
        }
        String[] fields = {"bank_card_number", "valid_date", "bank_name", "holder_name"};
        JSONObject result = new JSONObject().put("bank_card_type", lines.length() > 1 ? 1 : 0);
        for (int i = 0; i < fields.length; i++) {
            result.put(fields[i], i < lines.length() ? lines.getJSONObject(i).getString("words") : "");
        }
        return new JSONObject().put("log_id", words.get("log_id")).put("result", result);
    }

    private static boolean rowHasInk(BufferedImage img, int y) {
        for (int x = 0; x < img.getWidth(); x++) {
            if (isDark(img.getRGB(x, y))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isDark(int rgb) {
        int lum = (((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000;
        return lum < 96;
    }

    /** The dark blobs of the picture (4-connected), each with its bounding box. */
    private static JSONObject count(BackendStandIn.Call call) throws JSONException {
        BufferedImage img = picture(call);
        if (img == null) {
            return error();
        }
        int w = img.getWidth();
        int h = img.getHeight();
        boolean[] seen = new boolean[w * h];
        int[] stack = new int[w * h];
        JSONArray results = new JSONArray();
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || !isDark(img.getRGB(start % w, start / w))) {
                continue;
            }
            int top = 0, minX = w, minY = h, maxX = 0, maxY = 0, size = 0;
            stack[top++] = start;
            seen[start] = true;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w, y = p / w;
                size++;
                minX = Math.min(minX, x);
                maxX = Math.max(maxX, x);
                minY = Math.min(minY, y);
                maxY = Math.max(maxY, y);
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && isDark(img.getRGB(q % w, q / w))) {
                        seen[q] = true;
                        stack[top++] = q;
                    }
                }
            }
            if (size >= 4) {
                results.put(new JSONObject().put("name", "object").put("score", 0.9)
                        .put("location", new JSONObject().put("left", minX).put("top", minY)
                                .put("width", maxX - minX + 1).put("height", maxY - minY + 1)));
            }
        }
        return new JSONObject().put("log_id", System.nanoTime()).put("results", results);
    }

    /**
     * Weather for a location id (with its name) or for coordinates: warmer towards the equator, the
     * other readings follow from the same number.
     */
    private static JSONObject weather(BackendStandIn.Call call) throws JSONException {
        String name = call.params.optString("locationName");
        String lat = call.params.optString("gpsInput.lat");
        String lng = call.params.optString("gpsInput.lng");
        int id;
        int temperature;
        if (!lat.isEmpty() && !lng.isEmpty()) {
            double latitude = Double.parseDouble(lat);
            id = cityId(Math.round(latitude) + "," + Math.round(Double.parseDouble(lng)));
            temperature = (int) Math.round(30 - 0.4 * Math.abs(latitude));
            if (name.isEmpty()) {
                name = lat + "," + lng;
            }
        } else if (!call.params.optString("locationId").isEmpty()) {
            id = Integer.parseInt(call.params.optString("locationId"));
            temperature = 5 + id % 25;
        } else {
            return new JSONObject().put("status", 400).put("msg", "no location");
        }
        JSONObject result = new JSONObject().put("city", name).put("area", name)
                .put("temperature", String.valueOf(temperature))
                .put("humidity", String.valueOf(40 + id % 50))
                .put("air_press", String.valueOf(990 + id % 40))
                .put("index", new JSONObject().put("clothes", new JSONObject()
                        .put("title", temperature < 15 ? "Coat" : "Light clothes").put("desc", temperature + " degrees")));
        return BackendStandIn.model(new JSONObject().put("locationId", String.valueOf(id)).put("locationName", name)
                .put("result", result).put("weatherFacts", new JSONObject().put("data", new JSONObject()
                        .put("condition", new JSONObject().put("realFeel", String.valueOf(temperature - 1))))));
    }

    /** How often each city was searched on this server. */
    private static final java.util.Map<String, Integer> SEARCHED = new java.util.concurrent.ConcurrentHashMap<>();

    /** Cities whose name is the typed one: a single match, its id taken from the name. */
    private static JSONObject searchCity(BackendStandIn.Call call) throws JSONException {
        String keyword = call.params.optString("locationname").trim();
        JSONArray cities = new JSONArray();
        if (!keyword.isEmpty()) {
            SEARCHED.merge(keyword, 1, Integer::sum);
            cities.put(new JSONObject().put("locationId", cityId(keyword)).put("locationName", keyword).put("cityName", keyword));
        }
        return BackendStandIn.model(new JSONObject().put("result", cities));
    }

    /** The hot cities: those searched on this server, most searched first. */
    private static JSONObject hotCities(BackendStandIn.Call call) throws JSONException {
        JSONArray cities = new JSONArray();
        java.util.List<String> names = new java.util.ArrayList<>(SEARCHED.keySet());
        names.sort((a, b) -> SEARCHED.get(b) - SEARCHED.get(a));
        for (String name : names) {
            cities.put(new JSONObject().put("locationId", cityId(name)).put("locationName", name));
        }
        return BackendStandIn.model(new JSONObject().put("result", cities));
    }

    private static int cityId(String key) {
        return 100000 + Math.floorMod(key.hashCode(), 900000);
    }
}
