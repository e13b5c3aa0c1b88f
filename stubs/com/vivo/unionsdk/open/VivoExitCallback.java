package com.vivo.unionsdk.open;

/**
 * Stand-in for the store sign-in SDK's exit callback: the answer to its exit prompt.
 */
public interface VivoExitCallback {

	void onExitConfirm();

	void onExitCancel();
}
