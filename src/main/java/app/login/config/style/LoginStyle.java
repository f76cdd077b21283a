/*
 * Holds no fields or methods; LoginParams only carries an instance as its style.
 */
package app.login.config.style;

@SuppressWarnings("unused")
public class LoginStyle {


}
