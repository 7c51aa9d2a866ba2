/*
 * Carries the outcome of an operation as a code and a message. Both start null until set, so
 * callers such as CheckExcelOCFilesTimer compare with "0".equals(...) to handle a result whose
 * code was never filled.
 */
package bbr.b2b.walmart.common.adtclasses.classes;

/**
 * Result of an operation: statuscode "0" means success, statusmessage tells what happened.
 */
public class BaseResultDTO {

	private String statuscode;

	private String statusmessage;

	public String getStatuscode() {
		return statuscode;
	}

	public void setStatuscode(String statuscode) {
		this.statuscode = statuscode;
	}

	public String getStatusmessage() {
		return statusmessage;
	}

	public void setStatusmessage(String statusmessage) {
		this.statusmessage = statusmessage;
	}
}
