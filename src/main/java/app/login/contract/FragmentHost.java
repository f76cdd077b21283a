package app.login.contract;

/**
 * The screen that login fragments are pushed into (FragmentRouter uses it).
 */
public interface FragmentHost {
}
