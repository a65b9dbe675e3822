/*
 * Carries one program version as a transfer object: descriptive text, start and end dates as
 * strings, an open flag, amount limits, a program type and a set of lines. The no-arg constructor
 * starts with an empty line set. The copy constructor rebuilds the line set from copies of each
 * LineDTO and takes every other value from the source's getters. toString prints a one-line
 * summary followed by the text of every line.
 */
package uy.com.seldatia.mobile.broker.communication.dto.supermatch;

import framework.communication.data.AbstractTO;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;


public class ProgramVersionDTO extends AbstractTO {

	private static final long serialVersionUID = 1L;
	private Set<LineDTO> lines;
	private Boolean open;
	private Integer programIdBQM;

	private String description;
	private String startDate;
	private String endDate;
	private String version;
	private String longDescription;
	private Double permittedAmount;
	private BigDecimal minAmount;
	private BigDecimal maxAmount;
	private BigDecimal oddMax;
	private BigDecimal defaultAmount;
	private ProgramTypeDTO type;

	/**
	 * Starts lines as an empty HashSet, so getLines and toString can iterate a fresh instance
	 * without a null check; all other fields stay null until set.
	 */
	public ProgramVersionDTO() {
		super();
		lines = new HashSet<LineDTO>();
	}

	/**
	 * Reads every value through the source's getters, so dto and dto.getLines() must both be
	 * non-null or this throws NullPointerException.
	 */
	public ProgramVersionDTO(final ProgramVersionDTO dto) {
		super();
		open = dto.isOpen();
		programIdBQM = dto.getProgramIdBQM();
		description = dto.getDescription();
		startDate = dto.getStartDate();
		endDate = dto.getEndDate();
		version = dto.getVersion();
		longDescription = dto.getLongDescription();
		permittedAmount = dto.getPermittedAmount();
		minAmount = dto.getMinAmount();
		maxAmount = dto.getMaxAmount();
		oddMax = dto.getOddMax();
		defaultAmount = dto.getDefaultAmount();
		// Each line is rebuilt through the LineDTO copy constructor into a new HashSet, so adding
		// or removing lines on the copy leaves the source's set untouched; lines equal under
		// LineDTO's equals and hashCode collapse into one.
		Set<LineDTO> set = new HashSet<LineDTO>();
		for (LineDTO lineDTO : dto.getLines()) {
			set.add(new LineDTO(lineDTO));
		}
		lines = set;
		// type is assigned by reference, so the copy and the source share one ProgramTypeDTO
		// instance.
		type = dto.getType();
	}

	public BigDecimal getDefaultAmount() {
		return defaultAmount;
	}

	public String getDescription() {
		return description;
	}

	public String getEndDate() {
		return endDate;
	}

	public Set<LineDTO> getLines() {
		return lines;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public BigDecimal getMaxAmount() {
		return maxAmount;
	}

	public BigDecimal getMinAmount() {
		return minAmount;
	}

	public BigDecimal getOddMax() {
		return oddMax;
	}

	public Double getPermittedAmount() {
		return permittedAmount;
	}

	public Integer getProgramIdBQM() {
		return programIdBQM;
	}

	public String getStartDate() {
		return startDate;
	}

	public ProgramTypeDTO getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	public Boolean isOpen() {
		return open;
	}

	public void setDefaultAmount(BigDecimal defaultAmount) {
		this.defaultAmount = defaultAmount;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Stores the caller's set itself, so later changes to it show through getLines; a null set
	 * makes toString throw.
	 */
	public void setLines(Set<LineDTO> lines) {
		this.lines = lines;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public void setMaxAmount(BigDecimal maxAmount) {
		this.maxAmount = maxAmount;
	}

	public void setMinAmount(BigDecimal minAmount) {
		this.minAmount = minAmount;
	}

	public void setOddMax(BigDecimal oddMax) {
		this.oddMax = oddMax;
	}

	public void setOpen(Boolean open) {
		this.open = open;
	}

	public void setPermittedAmount(Double permittedAmount) {
		this.permittedAmount = permittedAmount;
	}

	public void setProgramIdBQM(Integer programIdBQM) {
		this.programIdBQM = programIdBQM;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setType(ProgramTypeDTO type) {
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Builds a header line, then the "-Lines-" marker and each line's own text with no
		// separator between them; getType() must be non-null because its description is read
		// without a check.
		StringBuffer buffer = new StringBuffer();
		buffer.append("Programa:" + getDescription() + ", id Prog:" + getProgramIdBQM() + ", fecha inicio:"
				+ getStartDate() + ", fecha fin:" + getEndDate() + ", tipo:" + getType().getDescription() + "\n");
		buffer.append("-Lines-");
		for (LineDTO line : getLines()) {
			buffer.append(line);
		}
		return buffer.toString();
	}
}
