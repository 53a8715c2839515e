/*
 * Plain mutable bean holding one record's id, type byte and date, filled by constructor or setters
 * and read back by getters; no field is validated or defaulted.
 */
package com.lorvatia.greendao;

import java.util.Date;

public class RecordEntity {
	private Long recordId;
	private Byte recordType;
	private Date recordDate;

	public RecordEntity() {
		super();
	}

	/**
	 * Arguments come as id, date, type, which is not the order the fields are declared in.
	 */
	public RecordEntity(Long recordId, Date recordDate, Byte recordType) {
		super();
		this.recordId = recordId;
		this.recordDate = recordDate;
		this.recordType = recordType;
	}

	public Long getRecordId() {
		return this.recordId;
	}

	public void setRecordType(Byte recordType) {
		this.recordType = recordType;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public void setRecordDate(Date recordDate) {
		this.recordDate = recordDate;
	}

	public Date getRecordDate() {
		return recordDate;
	}

	public Byte getRecordType() {
		return recordType;
	}

}
