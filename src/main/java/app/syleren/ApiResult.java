package app.syleren;

/**
 * Status code plus optional payload; equals and hashCode both use exactly these two fields.
 */
public final class ApiResult {
    public final int code;
    public final Object payload;

    public ApiResult(int code, Object payload) {
        this.code = code;
        this.payload = payload;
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
        // Example: code 200 with a null payload hashes to 6200.
        int i = code * 31;
        Object obj = payload;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return app.guard.N.a(683) + code + ", data=" + payload + ")";
    }
}
