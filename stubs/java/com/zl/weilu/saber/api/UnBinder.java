// Stand-in for the Saber library (com.zl.weilu.saber.api): what Saber.bind returns; unbind drops the binding.
package com.zl.weilu.saber.api;

public interface UnBinder {
    void unbind();

    UnBinder EMPTY = () -> { };
}
