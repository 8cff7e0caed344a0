package com.nordanex.thor.base.pager;

import com.bluelinelabs.conductor.Controller;

/**
 * The pages of a pager screen. Declared in Java so that Kotlin callers read getSize() as size.
 */
public interface PageFactory {

    Controller get(int index);

    int getTitleResourceId(int index);

    int getSize();
}
