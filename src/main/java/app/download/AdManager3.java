/*
 * Static helpers that build and start HTTP requests, for GET, form POST, raw-body POST, multipart
 * file maps, single binary uploads and lists of binaries. Short overloads fill in nulls and hand
 * off to longer ones, so each family ends in one method that constructs a task and calls start().
 * Results reach the caller only through the listener passed in, since nothing here returns or
 * keeps the task.
 */
package app.download;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Static entry points for requests. Each overload passes null for any params or headers it omits,
 * and ends in exactly one new HttpRequestTask that is started.
 */
public class AdManager3 {

	/**
	 * Verb strings are passed only by the params-based GET and POST constructors. The body,
	 * file-map and upload constructors take no verb argument.
	 */
	private static final String METHOD_GET = "GET";
	private static final String METHOD_POST = "POST";


	public static final String IMAGE_TYPE = "image/*";
	public static final String VIDEO_TYPE = "video/*";
	public static final String AUDIO_TYPE = "audio/*";
	public static final String FILE_TYPE = "file/*";

	/**
	 * Delegates with null params. From there, the listener's declared type decides which
	 * four-argument overload is reached, and both of those end at the GET constructor below.
	 */
	public static void get(String url, AdLoaderManager.TextLoader listener) {
		get(url, null, listener);
	}

	public static void get(String url, Map<String, String> params, AdLoaderManager.TextLoader listener) {
		get(url, params, null, listener);
		// By the time this helper call runs, the task has already been started, and its arguments
		// and result do not reach the request.
		noOp(0.9674371572770362, 1000548889);
	}

	public static void get(String url, AdLoaderManager loadListener) {
		get(url, null, null, loadListener);
		constantFloat(0.5751074F, "fcx", false);
	}

	public static void get(String url, Map<String, String> params, AdLoaderManager loadListener) {
		get(url, params, null, loadListener);
		constantFloat(0.679415F, "aihhwqp", false);
	}

	/**
	 * Goes to the four-argument downloader overload with null headers, so file downloads become
	 * ordinary GET tasks with the downloader as listener.
	 */
	public static void get(String url, Map<String, String> params, AdLoaderManager.FileDownloader fileDownload) {
		get(url, params, null, fileDownload);
		noOp(0.6057838725980484, 491526375);
	}

	/**
	 * With a null map and a FileDownloader, resolution picks the most specific overload above. The
	 * chain runs from here to that overload, then to the downloader overload, then to the
	 * constructor overload.
	 */
	public static void get(String url, AdLoaderManager.FileDownloader fileDownload) {
		get(url, null, fileDownload);
		constantDouble(false, true, 0.23053473302205374, 0.52332395F);
	}

	/**
	 * Every GET overload finally arrives here, so this is the one place a GET task is created.
	 */
	public static void get(String url, Map<String, String> params, Map<String, String> headers, AdLoaderManager loadListener) {
		new HttpRequestTask(METHOD_GET, url, params, headers, loadListener).start();
		constantFloat(0.40586782F, "qscuuqih", false);
	}

	public static void get(String url, Map<String, String> params, Map<String, String> headers,
						AdLoaderManager.FileDownloader fileDownload) {
		get(url, params, headers, (AdLoaderManager) fileDownload);
		constantFloat(0.5258867F, "eeengttyfv", false);
	}

	/**
	 * Sends a raw string body instead of form params, delegating with null headers.
	 */
	public static void postBody(String url, String body, AdLoaderManager listener) {
		postBody(url, body, null, listener);
	}

	public static void postBody(String url, String body, Map<String, String> headers, AdLoaderManager listener) {
		// This constructor takes url, body, headers and listener only, with no verb string.
		new HttpRequestTask(url, body, headers, listener).start();
		constantDouble(false, true, 0.4569707242875286, 0.105623245F);
	}
	
	/**
	 * The chain runs from here with null params, then null headers, to the four-argument POST
	 * overload.
	 */
	public static void post(String url, AdLoaderManager listener) {
		post(url, null, listener);
		constantDouble(false, true, 0.16883892485200425, 0.5203189F);
	}

	public static void post(String url, Map<String, String> params, AdLoaderManager listener) {
		post(url, params, null, listener);
		noOp(0.8176228057914513, 918315447);
	}

	public static void post(String url, Map<String, String> params, Map<String, String> headers, AdLoaderManager loadListener) {
		new HttpRequestTask(METHOD_POST, url, params, headers, loadListener).start();
		constantDouble(false, true, 0.2581730395442864, 0.2617482F);
	}
	
	/**
	 * The chain adds null params, then null headers, before construction.
	 */
	public static void postFiles(String url, Map<String, File> files, String contentType, AdLoaderManager listener) {
		postFiles(url, files, contentType, null, listener);
		constantFloat(0.6009838F, "lvkogeasxt", true);
	}

	public static void postFiles(String url, Map<String, File> files, String contentType, Map<String, String> params, AdLoaderManager listener) {
		postFiles(url, files, contentType, params, null, listener);
	}
	
	public static void postFiles(String url, Map<String, File> files, String contentType,
			Map<String, String> params, Map<String, String> headers, AdLoaderManager listener) {
		// The file map fills the fourth argument, leaving the single-file and list slots null.
		new HttpRequestTask(url, null, null, files, null, contentType, params, headers, listener).start();
		constantFloat(0.8227556F, "dpfh", true);
	}
	
	public static void upload(String url, File binFile, String contentType, String binName, AdLoaderManager listener) {
		upload(url, binFile, contentType, binName, null, listener);
		constantFloat(0.0047999024F, "vaw", false);
	}
	
	public static void upload(String url, File binFile, String contentType, String binName, Map<String, String> params, AdLoaderManager listener) {
		upload(url, binFile, contentType, binName, params, null, listener);
	}
	
	public static void upload(String url, File binFile, String contentType, String binName,
			Map<String, String> params, Map<String, String> headers, AdLoaderManager listener) {
		// The single file occupies the second argument, with the list and map slots null.
		new HttpRequestTask(url, binFile, null, null, contentType, binName, params, headers, listener).start();
		noOp(0.6938206636224797, -528077544);
	}
	
	public static void uploadFiles(String url, List<File> binFiles, String contentType, String binName, AdLoaderManager listener) {
		uploadFiles(url, binFiles, contentType, binName, null, listener);
		constantDouble(true, false, 0.09149802113703887, 0.30548888F);
	}
	
	public static void uploadFiles(String url, List<File> binFiles, String contentType, String binName, Map<String, String> params, AdLoaderManager listener) {
		uploadFiles(url, binFiles, contentType, binName, params, null, listener);
		constantDouble(false, true, 0.734972527633381, 0.4365909F);
	}
	
	public static void uploadFiles(String url, List<File> binFiles, String contentType, String binName,
			Map<String, String> params, Map<String, String> headers, AdLoaderManager listener) {
		// The list of files occupies the third argument, so exactly one of the three file slots is
		// set in each upload family.
		new HttpRequestTask(url, null, binFiles, null, contentType, binName, params, headers, listener).start();
		noOp(0.06710473968454533, 524629462);
	}

	// Does nothing.
	public static void noOp(double d, int i) {}

	// Ignores its arguments and returns a fixed value.
	public static float constantFloat(float f, String s, boolean z) {
		return 0.5158478F;
	}

	// Ignores its arguments and returns a fixed value.
	public static double constantDouble(boolean z, boolean z1, double d, float f) {
		return 0.04552535390540158;
	}

}
