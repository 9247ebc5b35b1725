/*
 * Sends one location update as a form POST: the constructor captures an id, a latitude and
 * longitude and an address, getPath supplies the endpoint, and applyParams turns the stored fields
 * into form parameters when the request is built. parseResponse reads nothing from the reply, so
 * an instance exposes no result after the call.
 */
package com.caltevia.android.api;

import com.squareup.okhttp.Request;
import com.caltevia.android.api.base.BaseAPI;
import com.caltevia.android.utils.RequestHelper;

import org.json.JSONObject;

/**
 * <pre>
 * API name: 提交经纬度及地址
 */
public abstract class GpsUpdateAPI extends BaseAPI {

	/**
	 * Sent under the form key "id", not "locationId".
	 */
	private String locationId = null;
	private double latitude;
	private double longitude;
	private String address = null;

	public GpsUpdateAPI(String locationId, double latitude, double longitude, String address) {
		super();
		this.locationId = locationId;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
	}

	@Override
	public String getPath() {
		return "/lbs/location/refresh";
	}

	@Override
	public Request.Builder applyParams(Request.Builder requestBuilder) {
		return requestBuilder.post(RequestHelper.createFormBuilder().addParam("id", locationId)
				.addParam("latitude", latitude).addParam("longitude", longitude).addParam("address", address).build());
	}

	@Override
	protected void parseResponse(int statusCode, JSONObject response) {
	}

}
