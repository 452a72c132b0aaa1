/*
 * Fluent contract for an animated number view: set a number and a duration, an end callback, then
 * start.
 */
package cn.talrator.utils.view;

public interface RiseNumberBase {

  RiseNumberTextView withNumber(float number);

  RiseNumberTextView withNumber(int number);

  RiseNumberTextView setDuration(long duration);

  void setOnEnd(RiseNumberTextView.EndListener callback);

  void start();

}
