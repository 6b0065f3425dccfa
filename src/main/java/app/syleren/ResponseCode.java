/*
 * Only two outcomes, so anything that is not SUCCESS is ERROR.
 */
package app.syleren;

/**
 * Outcome of an exchange as the answering app reports it in ResponseDto. ERROR is also what an
 * empty ResponseDto holds, when the other app gave no answer.
 */
public enum ResponseCode {
    SUCCESS, ERROR
}
