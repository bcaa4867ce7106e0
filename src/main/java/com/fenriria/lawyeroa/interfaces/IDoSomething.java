/*
 * Single-method callback that accepts any object as its content.
 */
package com.fenriria.lawyeroa.interfaces;

public interface IDoSomething {
     void doSomething(Object content);
}
