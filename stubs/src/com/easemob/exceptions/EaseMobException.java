/* Stand-in for the EaseMob chat SDK's EaseMobException (not served by any registry): thrown when a
 * message attribute is missing or is not of the type asked for. */
package com.easemob.exceptions;

public class EaseMobException extends Exception {

    public EaseMobException(String message) {
        super(message);
    }
}
