/*
 * Static facade over native coordinate routines: each converter and measurement method hands its
 * arguments to a matching native method and returns that result unchanged. The static initializer
 * loads the native library when the class is initialized, before any native call can run. The two
 * offline address lookups first turn the lon/lat pair into a MeterPoint and skip the native call
 * for invalid points. getAddressOnlineHttps instead builds a reverse-geocoding query, reads the
 * HTTPS response as text and turns failures into InvalidAddressException carrying a status and a
 * category.
 */
package com.skt.tmap.vsm.coordinates;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.skt.tmap.vsm.data.VSMMapPoint;
import com.skt.tmap.vsm.data.VSMTileId;
import com.skt.tmap.vsm.internal.MeterPoint;
import com.skt.tmap.vsm.map.VSMMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class VSMCoordinates {
	
	/**
	 * Carries the HTTP status and a category along with the message. The defaults,
	 * eNETWORK_ACCESS_ERROR and -1, stay in place when the exception is thrown before any
	 * connection is made, as happens for a malformed URL.
	 */
	public static class InvalidAddressException extends IOException {
		private AddressErrorType errorType = AddressErrorType.eNETWORK_ACCESS_ERROR;
		private int httpResCode = -1;
		
		public InvalidAddressException(String details) {
			super(details);
		}
		
		public AddressErrorType getErrorType() {
			return errorType;
		}
		
		public int getHttpResCode() {
			return httpResCode;
		}
		
		public void setErrorType(AddressErrorType errorType) {
			this.errorType = errorType;
		}
		
		public void setHttpResCode(int httpResCode) {
			this.httpResCode = httpResCode;
		}
	}
	
	/**
	 * Immutable holder of the four strings built by nativeGetDetailedAreaName. The fields are
	 * public and final, so callers read them directly.
	 */
	public static class VSMDetailedAddress {
		public VSMDetailedAddress(String sido, String gu, String detail, String hcode) {
			this.sido = sido;
			this.gu = gu;
			this.detail = detail;
			this.hcode = hcode;
		}
		
		public final String sido;
		public final String gu;
		public final String detail;
		public final String hcode;
	}

	/**
	 * getAddressOnlineHttps picks one of these categories from the response status. It also uses
	 * eVALID_DATA when status 200 arrived but reading the body then failed.
	 */
	public enum AddressErrorType {
		eVALID_DATA,
		eNO_DATA,
		eNETWORK_ACCESS_ERROR,
		eNETWORK_HTTP_ERROR
	}

    /**
     * Each native entry point takes raw values. The public wrappers below return the double[]
     * results to callers exactly as these methods produce them.
     */
    private static native double[] nativeBesselToSK(double dx, double dy);
    
    private static native double[] nativeBesselToWGS84(double dx, double dy);
    
    private static native double[] nativeBesselToWorld(double dx, double dy);
    
    private static native String nativeConvertGpsToAddressAt(String appKey,  double lon, double lat, boolean useAllLocalName);
    
    private static native double nativeGetAngleWGS84(double dLonA, double dLatA, double dLonB, double dLatB);
    
    private static native double nativeGetAngleWorld(double dXA, double dYA, double dXB, double dYB);
    
    private static native String nativeGetAreaName(double dx, double dy);
    
    private static native VSMDetailedAddress nativeGetDetailedAreaName(double dx, double dy);
    
    private static native double nativeGetDistanceWGS84(double dLonA, double dLatA, double dLonB, double dLatB);
    
    private static native double nativeGetDistanceWorld(double dXA, double dYA, double dXB, double dYB);

    private static native double[] nativeSKToBessel(double dx, double dy);
    
    private static native double[] nativeSKToWGS84(double dx, double dy);
    
    private static native double[] nativeSKToWorld(double dx, double dy);
    
    private static native VSMMapPoint nativeTileCenter(int level, int x, int y);
    
    private static native VSMTileId nativeTileId(int level, double dx, double dy);

    private static native double[] nativeWGS84ToBessel(double dx, double dy);
    
    private static native double[] nativeWGS84ToSK(double dx, double dy);
    
    private static native double[] nativeWGS84ToWorld(double dx, double dy);
    
    private static native double[] nativeWorldToBessel(double x, double y);
    
    private static native double[] nativeWorldToSK(double x, double y);
    
    private static native double[] nativeWorldToWGS84(double x, double y);

    static {
        // Must run before any native method is invoked, because calling a native method whose
        // library is not loaded fails with UnsatisfiedLinkError.
        VSMMap.LoadLibrary();
    }

    /**
     * Every Bessel, SK, WGS84 and World converter below follows one pattern: pass x and y to the
     * native routine and return its array as is, with no checks on the inputs.
     */
    public static double[] besselToSK(double configX, double configY) {
        return VSMCoordinates.nativeBesselToSK(configX, configY);
    }

    public static double[] besselToWGS84(double configX, double configY) {
        return VSMCoordinates.nativeBesselToWGS84(configX, configY);
    }
    
    public static double[] besselToWorld(double configX, double configY) {
        return VSMCoordinates.nativeBesselToWorld(configX, configY);
    }
    
    /**
     * Returns an empty string when the MeterPoint built from the lon/lat pair reports itself
     * invalid. Otherwise the native lookup receives the point's X and Y rather than the original
     * degrees.
     */
    public static String getAddressOffline(double configLon, double configLat) {
        MeterPoint point = MeterPoint.fromVSMMapPoint(
        										new VSMMapPoint(configLon, configLat));
        if (point.isValid())
            return VSMCoordinates.nativeGetAreaName(point.getX(), point.getY());
        return "";
    }
    
    public static String getAddressOnline(String appKey, double lon, double lat, boolean bMapApi2_0) {
    	String address = VSMCoordinates.nativeConvertGpsToAddressAt(appKey, lon, lat, bMapApi2_0);
    	// Trims surrounding whitespace from the native result. A null result is returned as null,
    	// not turned into an empty string.
    	return address == null ? null:address.trim();
    }
    
    public static String getAddressOnlineHttps(String appKey, double lon, double lat) throws InvalidAddressException {
    	// The flag defaults to true, so the query leaves out the newAddressExtend=N parameter.
    	return getAddressOnlineHttps(appKey, lon, lat, true);
    }
    
    /**
     * Builds the query from appKey and the WGS84 lat and lon, then connects with 5 s connect and
     * read timeouts. It returns the whole body with a newline after every line: two lines "a" and
     * "b" give "a\nb\n".
     */
    public static String getAddressOnlineHttps(String appKey, double lon, double lat, boolean bMapApi2_0_sketchResult) throws InvalidAddressException {
    	URL url;
    	String urlStr = "https://api.example/v20/geo/reversegeocoding?appKey=" + appKey;

    	BufferedReader br = null;
    	InputStreamReader isr = null;
    	HttpsURLConnection conn = null;
    	
    	urlStr += "&version=1&coordType=WGS84GEO&addressType=A10" + "&lat=" + lat;
		urlStr += "&lon=" + lon;
		// The newAddressExtend=N parameter is appended only when the flag is false.
		if (!bMapApi2_0_sketchResult)
			urlStr += "&newAddressExtend=N";
		
		// Stays -1 if getResponseCode never returns, and the catch block below maps -1 to
		// eNETWORK_ACCESS_ERROR.
		int reqCode = -1; // not connected to server
		try {
			// A malformed URL is rethrown at once, keeping the default category and status -1.
			url = new URL(urlStr);
		} catch (IOException e) {
			throw new InvalidAddressException(e.getMessage());
		}
		try {
			// The connection is wrapped for Firebase Performance monitoring. The cast relies on
			// the fixed https scheme of urlStr.
			conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			conn.setConnectTimeout(5000);
    		conn.setReadTimeout(5000);
    		
    		// The status is read first so the catch block knows how far the request got. For error
    		// statuses such as 400, HttpURLConnection.getInputStream throws IOException and
    		// control passes to that catch block.
    		reqCode = conn.getResponseCode(); // 400:No Result, 200:OK
    		isr = new InputStreamReader(conn.getInputStream());
    		br = new BufferedReader(isr);
    		String strLine = "";
    		String response = "";
    		while ((strLine = br.readLine()) != null) {
    			response += strLine + "\n";
    		}

    		return response;
    	} catch (RuntimeException e) {
    		e.printStackTrace();
    		throw e;
    	} catch (IOException e) {
            // Status is mapped to a category: -1 means no response, 200 means a read failed after
            // success, 204 or 400 means no result, and anything else is an HTTP error. For
            // example, a 500 response gives eNETWORK_HTTP_ERROR, and getHttpResCode() returns 500.
            InvalidAddressException exception = new InvalidAddressException(e.getMessage());
            exception.setHttpResCode(reqCode);
            // map the HTTP status to an error category
            if (reqCode == -1) {
                exception.setErrorType(AddressErrorType.eNETWORK_ACCESS_ERROR);
            } else if (reqCode == 200) {
                exception.setErrorType(AddressErrorType.eVALID_DATA);
            } else if (reqCode == 204 || reqCode == 400) {
                exception.setErrorType(AddressErrorType.eNO_DATA);
            } else {
                exception.setErrorType(AddressErrorType.eNETWORK_HTTP_ERROR);
            }
            exception.printStackTrace();
            throw exception;
       	} finally {
    		// Runs on every path, including the successful return. Each close is guarded, so a
    		// failing close only prints its trace and does not replace the returned string or the
    		// exception being thrown.
    		if (conn != null)
    			conn.disconnect();
    		
    		if (isr != null) try { isr.close(); } catch (IOException e) { e.printStackTrace(); }
    		if (br != null) try { br.close(); } catch (IOException e) { e.printStackTrace(); }
    	}
    }
    
    /**
     * For each point, longitude is passed before latitude, and A and B keep the order they were
     * given in.
     */
    public static double getAngleWGS84(VSMMapPoint configA, VSMMapPoint configB) {
    	return VSMCoordinates.nativeGetAngleWGS84(configA.getLongitude(), configA.getLatitude(), configB.getLongitude(), configB.getLatitude());
    }
    
    public static double getAngleWorld(double configXA, double configYA, double configXB, double configYB) {
        return VSMCoordinates.nativeGetAngleWorld(configXA, configYA, configXB, configYB);
    }
    
    /**
     * Uses the same MeterPoint validity gate as getAddressOffline, but an invalid point yields
     * null instead of an empty string, so callers must check for null.
     */
    public static VSMDetailedAddress getDetailedAddressOffline(double configLon, double configLat) {
        MeterPoint point = MeterPoint.fromVSMMapPoint(
										new VSMMapPoint(configLon, configLat));
        if (point.isValid())
            return VSMCoordinates.nativeGetDetailedAreaName(point.getX(), point.getY());
        return null;
    }
    
    public static double getDistanceWGS84(VSMMapPoint configA, VSMMapPoint configB) {
        return VSMCoordinates.nativeGetDistanceWGS84(configA.getLongitude(), configA.getLatitude(), configB.getLongitude(), configB.getLatitude());
    }
    
    public static double getDistanceWorld(double configXA, double configYA, double configXB, double configYB) {
        return VSMCoordinates.nativeGetDistanceWorld(configXA, configYA, configXB, configYB);
    }
    
    public static double[] skToBessel(double configX, double configY) {
        return  VSMCoordinates.nativeSKToBessel(configX, configY);
    }

    public static double[] skToWGS84(double configX, double configY) {
        return VSMCoordinates.nativeSKToWGS84(configX, configY);
    }
    
    public static double[] skToWorld(double dx, double dy) {
        return VSMCoordinates.nativeSKToWorld(dx, dy);
    }
    
    /**
     * Unpacks the tile's level, x and y for the native routine and returns the VSMMapPoint that
     * routine builds.
     */
    public static VSMMapPoint tileCenter(VSMTileId tile_id) {
        return VSMCoordinates.nativeTileCenter(tile_id.getLevel(),
                                               tile_id.getX(),
                                               tile_id.getY());
    }
    
    /**
     * Passes the point's longitude and latitude as the native dx and dy, and forwards tile_level
     * without checking it.
     */
    public static VSMTileId tileId(int tile_level, VSMMapPoint point) {
        return VSMCoordinates.nativeTileId(tile_level, point.getLongitude(), point.getLatitude());
    }

    public static double[] wgs84ToBessel(double configX, double configY) {
    	return  VSMCoordinates.nativeWGS84ToBessel(configX, configY);
    }
    
    public static double[] wgs84ToSK(double configX, double configY) {
    	return  VSMCoordinates.nativeWGS84ToSK(configX, configY);
    }
    
    public static double[] wgs84ToWorld(double dx, double dy) {
    	return VSMCoordinates.nativeWGS84ToWorld(dx, dy);
    }
    
    public static double[] worldToBessel(double x, double y) {
        return VSMCoordinates.nativeWorldToBessel(x, y);
    }
    
    public static double[] worldToSK(double x, double y) {
        return VSMCoordinates.nativeWorldToSK(x, y);
    }
    
    public static double[] worldToWGS84(double x, double y) {
        return VSMCoordinates.nativeWorldToWGS84(x, y);
    }
    
}
