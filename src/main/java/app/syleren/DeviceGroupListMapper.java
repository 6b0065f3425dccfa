/*
 * Turns a gateway response into a result. Only a status of 200 with a JSONObject body holding a
 * "payload" object is decoded, through JsonCodec.DEFAULT, into the DTO, which is then mapped to a
 * DeviceGroupList.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.devicegrouplistquery.DeviceGroupListQueryPayloadResponseDto;

import org.json.JSONObject;

import kotlin.jvm.functions.Function3;

/**
 * The onResponse of the device group list query (CasGateway.executeCasRequest, CasCallLambda 1): a
 * 200 answer's payload ({"payload": DeviceGroupListQueryPayloadResponseDto}) becomes a
 * PasswordSuccess with the connection's DeviceGroupList; any other answer gives null, so the
 * gateway reports its status and messages. It does not suspend: the body is at hand.
 */
public final class DeviceGroupListMapper implements Function3 {

    @Override
    public final Object invoke(Object response, Object bankCode, Object continuation) {
        Checks.checkNotNullParameter(response, "response");
        Response answer = (Response) response;
        // A status of 200 with a body of another type returns null, the same as an error status; a
        // missing payload below does too.
        if (answer.status.code != 200 || !(answer.body instanceof JSONObject)) {
            return null;
        }
        JSONObject payload = ((JSONObject) answer.body).optJSONObject("payload");
        if (payload == null) {
            return null;
        }
        // The payload object is written back to a string because the decoder works on text.
        DeviceGroupListQueryPayloadResponseDto groups = (DeviceGroupListQueryPayloadResponseDto) JsonCodec.DEFAULT.decodeFromString(DeviceGroupListQueryPayloadResponseDto.$serializer.INSTANCE, payload.toString());
        return new PasswordSuccess(groups.toDeviceGroupList(), null, 6);
    }
}
