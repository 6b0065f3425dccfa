/*
 * Turns the raw gateway response of an action history query into a result the page load can use.
 * invoke accepts only a 200 answer whose body is a JSON object with a payload object. It decodes
 * that payload with the shared JSON codec into the transfer object and maps it to the domain page;
 * the bank code and continuation arguments are not read.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.actionhistoryquery.ActionHistoryQueryResponsePayloadDto;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The onResponse of the action history request (CasGateway.executeCasRequest): a 200 answer's
 * payload ({"payload": ActionHistoryQueryResponsePayloadDto}) becomes a PasswordSuccess with one
 * page (ActionHistoryResult); any other answer gives null, so the gateway reports its status and
 * messages. It does not suspend: the body is at hand.
 */
public final class ActionHistoryPageMapper implements Function3 {

    @Override
    public final Object invoke(Object response, Object bankCode, Object continuation) {
        Checks.checkNotNullParameter(response, "response");
        Response answer = (Response) response;
        // Example: a 200 answer with a JSON array body, or any 4xx answer, returns null here.
        if (answer.status.code != 200 || !(answer.body instanceof JSONObject)) {
            return null;
        }
        // optJSONObject gives null when the key is missing or holds no object, which also yields
        // null.
        JSONObject payload = ((JSONObject) answer.body).optJSONObject("payload");
        if (payload == null) {
            return null;
        }
        // The payload is turned back into text because the codec decodes from a string. A payload
        // that does not match the DTO makes the decoder throw.
        ActionHistoryQueryResponsePayloadDto page = (ActionHistoryQueryResponsePayloadDto) JsonCodec.DEFAULT.decodeFromString(ActionHistoryQueryResponsePayloadDto.$serializer.INSTANCE, payload.toString());
        return new PasswordSuccess(page.toDomain(), null, 6);
    }
}
