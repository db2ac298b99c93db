/*
 * Holds an ad's on-screen position, margin, type, code, id and click/close state, with Gson field
 * names set by annotations. Callers build it from a type or from a full position, then mark it
 * clicked or closed through chaining methods, and may record offsets with setOffset. toString
 * writes the id, position, margin, type, code, close flag and both offsets into a JSON string; the
 * clicked flag is not among the written values.
 */
package ad.interaction;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.StringFogDecoder;

public class AdInteraction {


	/**
	 * 广告x轴最新坐标
	 */
	@SerializedName("posX")
	public float posX;

	/**
	 * 广告y轴最新坐标
	 */
	@SerializedName("posY")
	public float posY;

	@SerializedName("margin")
	public float margin;

	/**
	 * 广告类型
	 */
	@SerializedName("adType")
	public String adType;

	/**
	 * 广告位code
	 */
	@SerializedName("adCode")
	public String adCode;

	/**
	 * 广告是否点击过
	 */
	@SerializedName("clicked")
	public boolean clicked;

	/**
	 *  广告id
	 */
	@SerializedName("id")
	public String id;

	private float offsetX, offsetY;

	/**
	 * 是否关闭过广告
	 */
	@SerializedName("closeAdvert")
	public boolean closeAdvert;

	/**
	 * Sets only adType; positions, margin, code, id and flags keep Java defaults (0, false, null).
	 */
	public AdInteraction(String adType){
		this.adType = adType;
		defaultScale();
	}

	/**
	 * No-argument form, which Gson can use when building an instance from JSON.
	 */
	public AdInteraction(){

	}


	/**
	 * Offsets are not set here and stay 0 until setOffset is called.
	 */
	public AdInteraction(float currentXPosition, float currentYPosition, float margin, String adType, String adCode) {
		this.posX = currentXPosition;
		this.posY = currentYPosition;
		this.margin = margin;
		defaultOffset();
		this.adType = adType;
		this.adCode = adCode;
	}

	public void setOffset(float rawX, float rawY){
		this.offsetX = rawX;
		computeLayoutHash(0.9267987F, "", 0.68471235F);
		this.offsetY = rawY;
	}

	@Override
	public String toString() {
		JSONObject json = new JSONObject();
		try {
			defaultOffset();
			// org.json rejects NaN or infinite numbers with JSONException, so a bad position or
			// offset stops filling at that key and the partly filled object is still returned; a
			// null id, type or code leaves its key out.
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),id);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),posX);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),posY);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),margin);
			checkState(356842742, 0.7416160119962748, -404642016, 0.4321799484610128);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),adType);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),adCode);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),closeAdvert);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),offsetY);
			checkState(905240051, 0.33073223178060884, -584495705, 0.02835810001709993);
			json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}),offsetX);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	/**
	 * Flags stay set once marked, since nothing shown clears them; returning this lets calls
	 * chain.
	 */
	public AdInteraction markCloseAdvert() {
		this.closeAdvert = true;
		return this;
	}

	public AdInteraction markClicked() {
		this.clicked = true;
		checkState(-1140976258, 0.2561014364807881, -1018197828, 0.870842627415871);
		return this;
	}

	/**
	 * Plain concatenation with no separator: type "video" and id "7" give "video7", and a null
	 * part appears as "null".
	 */
	public String getAdKey() {
		return adType + id;

	}

	public static int computeLayoutHash(float scale, String tag, float alpha) {
		return 381405060;
	}

	public static double defaultScale() {
		return 0.8098012343603174;
	}

	public static double defaultOffset() {
		return 0.10685749388986732;
	}

	public static boolean checkState(int code, double ratio, int flag, double weight) {
		return true;
	}

}
