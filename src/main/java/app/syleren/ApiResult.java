/*
 * Immutable pair of an integer status code and a typed payload, with value equality over both
 * fields; getStatus and getBody return the same two fields under other names.
 */
package app.syleren;

public final class ApiResult<T> {
    public final int code;
    public final T payload;

    public ApiResult(int code, T payload) {
        this.code = code;
        this.payload = payload;
    }

    /** The status code, under the name the gateways read it. */
    public final int getStatus() {
        return code;
    }

    /** The payload, under the name the gateways read it. */
    public final T getBody() {
        return payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResult)) {
            return false;
        }
        ApiResult apiResponse = (ApiResult) other;
        if (code != apiResponse.code) {
            return false;
        }
        if (!Checks.areEqual(payload, apiResponse.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code times 31 plus the payload's hash, with a null payload counting as 0;
        // for example code 200 with a null payload gives 6200.
        int i = code * 31;
        Object obj = payload;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return app.guard.N.a(683) + code + ", data=" + payload + ")";
    }
}
