/*
 * Declares an empty public class that holds no state and defines no behavior.
 */
package com.base.app;

public class BaseApplicatiom {}
