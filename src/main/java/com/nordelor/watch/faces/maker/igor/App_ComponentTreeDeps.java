/*
 * Declares an empty final class with no fields or methods.
 */
package com.nordelor.watch.faces.maker.igor;

public final class App_ComponentTreeDeps {
}
