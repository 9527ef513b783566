/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralberio.wifiwsclear;

public class DataBindingTriggerClass {
}
