package unnamed;

// Stand-in for a renamed Compose text-input result value that only the library part of LambdaFunction (case 5) returns; members as called there.
public final class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
