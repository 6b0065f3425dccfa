/*
 * Contract: accept takes text with line and width figures and answers a boolean, and getResult
 * returns an Object.
 */
package app.syleren;

public interface TextSegmenter {

  boolean accept(CharSequence text, int charsOnLine, int availableWidth, MatchState delegate);

  Object getResult();
}
