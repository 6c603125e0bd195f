/*
 * Declares an empty public class that has no declared members.
 */
package com.garvemex.pos.display;

public class DataBindingTriggerClass {
}
