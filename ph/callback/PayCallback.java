// PLACEHOLDER (throwaway, not to deliver): billing.
package callback;
public interface PayCallback {}
