/*
 * Callback interface with one method that receives an AdResult.
 */
package app.component.wiring;

public interface ResultHandler {

    void onResult(AdResult result);
    
}
