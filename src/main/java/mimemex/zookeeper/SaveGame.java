/*
 * Holds the player's progress as a map from item name to an integer count and converts it to and
 * from versioned JSON text. toString and toBytes write an object whose "version" is "1.1" and
 * whose "owned" object holds every map entry; the byte[] constructor and loadFromJson read that
 * same shape back, replacing whatever was stored before.
 */
package mimemex.zookeeper;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * save game data
 */
public class SaveGame {

	private static final String TAG = "Safari World";
	private static final String SERIAL_VERSION = "1.1";
	private Map<String, Integer> userProgress;

	public SaveGame() {
		userProgress = new HashMap<String, Integer>();
	}

	/**
	 * Load user progress from a JSON
	 */
	public SaveGame(byte[] dump) {
		userProgress = new HashMap<String, Integer>();

		if (dump != null) {
			// new String here and getBytes in toBytes both use the platform default charset, so
			// data saved and loaded on the same platform round-trips.
			loadFromJson(new String(dump));
		}
	}

	/**
	 * Load user progress from JSON string
	 */
	public void loadFromJson(String json) {
		// Cleared first, so on blank input, a version other than "1.1" or a JSON syntax error the
		// object ends with no progress rather than a mix of old and new.
		zero();
		if ((json == null) || (json.trim().equals(""))) {
			return;
		}

		try {
			JSONObject obj = new JSONObject(json);

			String format = obj.getString("version");
			// This RuntimeException is not a JSONException, so it is not caught below and reaches
			// the caller.
			if (!format.equals(SERIAL_VERSION)) {
				throw new RuntimeException("Unexpected loot format " + format);
			}

			JSONObject owned = obj.getJSONObject("owned");
			@SuppressWarnings("rawtypes")
			Iterator iter = owned.keys();

			while (iter.hasNext()) {
				String progressItem = (String) iter.next();
				userProgress.put(progressItem, owned.getInt(progressItem));
			}
		} catch (JSONException ex) {
			ex.printStackTrace();
			Log.e(TAG, "Save data has a syntax error: " + json, ex);
			userProgress.clear();
		} catch (NumberFormatException ex) {
			ex.printStackTrace();
			throw new RuntimeException("Save data has an invalid number in it: " + json, ex);
		}
	}

	public byte[] toBytes() {
		return toString().getBytes();
	}

	@Override
	public String toString() {
		try {
			JSONObject owned = new JSONObject();
			for (String progressItem : userProgress.keySet()) {
				owned.put(progressItem, userProgress.get(progressItem));
			}

			JSONObject obj = new JSONObject();
			obj.put("version", SERIAL_VERSION);
			obj.put("owned", owned);

			return obj.toString();
		} catch (JSONException ex) {
			ex.printStackTrace();
			throw new RuntimeException("Error converting save data to JSON.", ex);
		}
	}

	public void zero() {
		userProgress.clear();
	}

	public int getProgressItem(String progressItem) {
		Integer owned = userProgress.get(progressItem);
		// Items never recorded read as 0.
		return owned == null ? 0 : owned;
	}

	public void updateProgress(String progressItem, int owned) {
		userProgress.put(progressItem, owned);
	}

}
