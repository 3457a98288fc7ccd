/*
 * Declares a class with no fields or methods, holding no data.
 */
package com.symevan.shop.base.entity;

public class EmptyEntity {
}
