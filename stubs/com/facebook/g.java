// Stand-in for the Facebook SDK (not rebuilt): FacebookCallback.
package com.facebook;

public interface g<RESULT> {
    void a(RESULT pResult);

    void a();

    void a(i pError);
}
