package com.ibm.stf.exception;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The base class for the exceptions which need to be displayed or sent in the user-preferred locale.
 * 
 */
public abstract class NLSException extends Exception {
	/**
	 * Appended to messageKey to find the companion texts. For key K the bundle is asked for "K",
	 * "K.CAUSE" and "K.RECOVERY".
	 */
	private static final String EXCEPTION_MESSAGE_KEY_SUFFIX_CAUSE = ".CAUSE";
	private static final String EXCEPTION_MESSAGE_KEY_SUFFIX_RECOVERY = ".RECOVERY";
	
	/**
	 * Resolved against this class's package, so the bundle base name is
	 * com.ibm.stf.exception.ExceptionMessages.
	 */
	private static final String EXCEPTION_MESSAGE_BUNDLE_NAME = "ExceptionMessages";
	
	/**
	 * Both fields stay null when the private no-argument constructor is used, and the lookups
	 * below then run with a null key.
	 */
	private String messageKey;
	private Object[] inserts;

	// Shared by every instance, so it is synchronized.
	private static Map messageBundles = Collections.synchronizedMap(new HashMap());
	/**
	 * Per-instance caches keyed by Locale. Each text is looked up and formatted at most once per
	 * locale for this exception.
	 */
	private Map formattedMessages = new HashMap();
	private Map formattedExplanationTexts = new HashMap();
	private Map formattedRecoveryTexts = new HashMap();
	
	private NLSException(){
        super();
    }
	
	/**
	 * Construct a new NLSException
	 * 
	 * @param messageKey The key of message text in the message bundle.
	 * @param inserts The inserts provided along with the messageKey to create the message.
	 */
	public NLSException(String messageKey, Object[] inserts) {
		super();
		this.messageKey = messageKey;
		this.inserts = inserts;
	}

	/**
	 * Construct a new NLSException
	 * 
	 * @param messageKey The key of message text in the message bundle.
	 * @param inserts The inserts provided along with the messageKey to create the message.
	 * @param cause The underlying exception which causes the generation of this NLSException.
	 */
	public NLSException(String messageKey, Object[] inserts, Throwable cause) {
		super(cause);
		this.messageKey = messageKey;
		this.inserts = inserts;
	}

	/**
	 * Get the key of the message to be displayed.
	 * 
	 * @return The key of the message to be displayed.
	 */
	public String getMessageKey() {
		return messageKey;
	}

	/**
	 * Get the inserts associated with the message to be displayed.
	 * 
	 * @return The inserts associated with the message to be displayed.
	 */
	public Object[] getInserts() {
		return inserts;
	}

	public String getMessage() {
		return this.getMessage(Locale.getDefault());
	}

	/**
	 * Joins message, explanation and recovery texts with single spaces. For "Cannot open {0}" with
	 * inserts {"a"} the result starts with "Cannot open a ".
	 */
	public synchronized String getMessage(Locale locale) {
		String result = (String) formattedMessages.get(locale);
		if (result == null){
			ResourceBundle bundle = (ResourceBundle) messageBundles.get(locale);
			if (bundle == null){
				// If loading fails, result holds the load error text and bundle stays null, so
				// that error text is what gets formatted below.
				result = loadMessageBundle(locale);
				bundle = (ResourceBundle) messageBundles.get(locale);
			}
			if (bundle != null){
				try {
					result = bundle.getString(messageKey);
				} catch (MissingResourceException ex) {
					ex.printStackTrace();
					// A missing key yields a descriptive fallback instead of an exception, so
					// getMessage always returns a string once the bundle is loaded.
					result = "The exception message for " + messageKey + " can not be found in the locale " + locale + ". " + ex.getMessage();
				}
			}
			result = MessageFormat.format(result, inserts) + " " + getExplanationText(locale) + " " + getRecoveryText(locale);
			formattedMessages.put(locale, result);
		}
		return result;
	}
	
	/**
	 * Load the message bundle for the specified locale.
	 * 
	 * @param locale The locale.
	 * @return The error message showing the bundle can not be loaded. Return null if loaded successfully. 
	 */
	private String loadMessageBundle(Locale locale){
		String result = null; 
		try {
			// getBundle falls back through parent locales and the default locale, and throws
			// MissingResourceException when nothing is found.
			ResourceBundle bundle = ResourceBundle.getBundle(NLSException.class.getPackage().getName() + "." + NLSException.EXCEPTION_MESSAGE_BUNDLE_NAME, locale);
			if (bundle == null){
				bundle = ResourceBundle.getBundle(NLSException.class.getPackage().getName() + "." + NLSException.EXCEPTION_MESSAGE_BUNDLE_NAME);
			}
			// Stored in the shared static map, so later exceptions with the same locale skip
			// loading.
			messageBundles.put(locale, bundle);
		} catch (MissingResourceException ex){
			ex.printStackTrace();
			// Returned so that callers can show this text in place of the missing message.
			result = "The exception message bundle for the locale " + locale + " can not be found: " + ex.getMessage();
		}
		return result;
	}
	
	/**
	 * The message number.
	 * 
	 * @return The message number. 
	 */
	public String getMessageNumber(){
		return null;
	}
	
	/**
	 * The message text to be displayed.
	 * 
	 * @return The message text to be displayed.
	 */
	public String getMessageText(){
		return null;
	}
	
	/**
	 * The severity of the message.
	 * 
	 * @return The severity of the message.
	 */
	public String getSeverity(){
		return null;
	}
	
	/**
	 * The text explaining the cause of the exception in the given locale.
	 * 
	 * @param locale The locale.
	 * @return The text explaining the cause of the exception.
	 */
	public String getExplanationText(Locale locale){
		// Same lookup pattern as getMessage, but under the ".CAUSE" key and without the instance
		// lock.
		String result = (String) formattedExplanationTexts.get(locale);
		if (result == null){
			ResourceBundle bundle = (ResourceBundle) messageBundles.get(locale);
			if (bundle == null){
				result = loadMessageBundle(locale);
				bundle = (ResourceBundle) messageBundles.get(locale);
			}
			if (bundle != null){
				String explanationTextKey = messageKey + NLSException.EXCEPTION_MESSAGE_KEY_SUFFIX_CAUSE;
				try {
					result = bundle.getString(explanationTextKey);
				} catch (MissingResourceException ex) {
					ex.printStackTrace();
					result = "The explanation text for " + explanationTextKey + " can not be found in the locale " + locale + ". " + ex.getMessage();
				}
			}
			result = MessageFormat.format(result, inserts);
			formattedExplanationTexts.put(locale, result);
		}
		return result;
	}
	
	/**
	 * The text indicating the recovery actions of the exception in the given locale.
	 * 
	 * @param locale  The locale.
	 * @return The text indicating the recovery actions of the exception.
	 */
	public String getRecoveryText(Locale locale){
		String result = (String) formattedRecoveryTexts.get(locale);
		if (result == null){
			ResourceBundle bundle = (ResourceBundle) messageBundles.get(locale);
			if (bundle == null){
				result = loadMessageBundle(locale);
				bundle = (ResourceBundle) messageBundles.get(locale);
			}
			if (bundle != null){
				String recoveryTextKey = messageKey + NLSException.EXCEPTION_MESSAGE_KEY_SUFFIX_RECOVERY;
				try {
					result = bundle.getString(recoveryTextKey);
				} catch (MissingResourceException ex) {
					ex.printStackTrace();
					result = "The recovery text for " + recoveryTextKey + " can not be found in the locale " + locale + ". " + ex.getMessage();
				}
			}
			result = MessageFormat.format(result, inserts);
			formattedRecoveryTexts.put(locale, result);
		}
		return result;
	}
}
