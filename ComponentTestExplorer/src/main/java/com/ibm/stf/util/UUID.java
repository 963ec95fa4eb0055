/*
 * Holds a 16-byte identifier and compares, hashes and prints it by its bytes. The no-argument
 * constructor fills it from a shared SecureRandom, and the array constructor copies it from the
 * caller.
 */
package com.ibm.stf.util;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * <code>UUID</code> implements a Universal Unique Identifier.
 * <p>
 * Each object is identified by a 128 bit random number generated
 * by a secure random number generator
 * <p>
 */
public class UUID implements Cloneable {

	 /**
	  * Shared by all instances and created on first use by getPrng.
	  */
	 private static SecureRandom prng = null;
	 private byte[] val = new byte[16];

	 public UUID() {
		 prng = getPrng();
		 prng.nextBytes(val);;
	 }

	 /**
	  * Rejects null and any length other than 16, then copies the bytes, so later changes to the
	  * argument don't reach this object.
	  */
	 public UUID(byte[] val) {
		 if (val == null) {
			 throw new IllegalArgumentException("null value");
		 }
		 if (val.length != this.val.length) {
			 throw new IllegalArgumentException("length not " +
			 this.val.length);
		 }
		 System.arraycopy(val, 0, this.val, 0, this.val.length);
	 }

	 /**
	  * Returns the internal array itself, so writes to it change this identifier.
	  */
	 public byte[] getBytes() {
		 return val;
	 }
	 
	 public String toString() {
		 StringBuffer sb = new StringBuffer(val.length * 2);

		 String hex = "0123456789ABCDEF";

		 // Each byte gives two uppercase hex digits, high nibble first: byte -91 masks to 165 and
		 // yields "A5", for 32 characters in all.
		 for (int i = 0; i < val.length; i++) {
			 int unsignedByte = val[i] & 0xff;

			 int highNibble = unsignedByte >> 4;
			 sb.append(hex.charAt(highNibble));

			 int lowNibble = unsignedByte & 0x0f;
			 sb.append(hex.charAt(lowNibble));
		 }
		 return sb.toString();
	 }

	 public boolean equals(Object obj) {
		 boolean result = true;
		 if (obj == null || !(obj instanceof UUID)) {
			 result = false;
		 } else {
			 UUID other = (UUID)obj;
			 for (int i = 0; i < val.length; i++) {
				 if (val[i] != other.val[i]) {
					 result = false;
					 break;
				 }
			 }
		 }
		 return result;
	 }

	 public int hashCode() {
		 // Equal bytes give equal hash codes, as equals requires.
		 return Arrays.hashCode(val);
	 }

	 /**
	  * Uses the array constructor, so the clone gets its own copy of the bytes.
	  */
	 public Object clone() {
		 return new UUID(val);
	 }

	 private SecureRandom getPrng() {
		 if( prng == null ) {
			 prng = new SecureRandom();
		 }
		 return prng;
	 }
	 
}
