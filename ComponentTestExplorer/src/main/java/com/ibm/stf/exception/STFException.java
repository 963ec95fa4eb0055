/*
 * Supplies a general checked exception for STF code, carrying an optional plain message and an
 * optional cause, with no bundle lookup or localisation.
 */
package com.ibm.stf.exception;

/**
 * The base class for the exceptions in STF.
 * 
 */
public class STFException extends Exception {
	
    private static final long serialVersionUID = -7902043037652727769L;

    public STFException(){
        super();
    }
    
	public STFException(String message){
		super(message);
	}

	public STFException(Throwable cause){
		super(cause);
	}
	
	public STFException(String message, Throwable cause){
		super(message, cause);
	}
}
