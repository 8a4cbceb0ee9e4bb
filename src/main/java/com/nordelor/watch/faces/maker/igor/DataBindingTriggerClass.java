/*
 * Declares an empty public class with no fields or methods.
 */
package com.nordelor.watch.faces.maker.igor;

public class DataBindingTriggerClass {

}
