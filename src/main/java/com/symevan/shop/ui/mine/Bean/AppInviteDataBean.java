/*
 * Holds three invitation summaries, one each for a month, a day and a total, and each has its own
 * nested type with the same five fields. The outer object only stores and returns references to
 * these three objects. Nothing in it computes, checks or combines them, so any month, today or
 * total figure a caller reads is exactly what was set. Each summary keeps its counts as int, which
 * read 0 when never set, but keeps the trade price as a String, so callers must parse the price
 * before doing arithmetic.
 */
package com.symevan.shop.ui.mine.Bean;

public class AppInviteDataBean {

    /**
     * Null until setMonthInvitationSummaryVO is called, so callers reading its fields should check
     * for null first.
     */
    private MonthInvitationSummaryVOBean monthInvitationSummaryVO;
    /**
     * Null until set, like the month summary. The object is a TodayInvitationSummaryVOBean and
     * cannot be swapped with the other two types, even though their fields match.
     */
    private TodayInvitationSummaryVOBean todayInvitationSummaryVO;
    /**
     * Null until set, like the other two summaries.
     */
    private TotalInvitationSummaryVOBean totalInvitationSummaryVO;

    public MonthInvitationSummaryVOBean getMonthInvitationSummaryVO() {
        return monthInvitationSummaryVO;
    }

    public void setMonthInvitationSummaryVO(MonthInvitationSummaryVOBean monthInvitationSummaryVO) {
        this.monthInvitationSummaryVO = monthInvitationSummaryVO;
    }

    public TodayInvitationSummaryVOBean getTodayInvitationSummaryVO() {
        return todayInvitationSummaryVO;
    }

    public void setTodayInvitationSummaryVO(TodayInvitationSummaryVOBean todayInvitationSummaryVO) {
        this.todayInvitationSummaryVO = todayInvitationSummaryVO;
    }

    public TotalInvitationSummaryVOBean getTotalInvitationSummaryVO() {
        return totalInvitationSummaryVO;
    }

    public void setTotalInvitationSummaryVO(TotalInvitationSummaryVOBean totalInvitationSummaryVO) {
        this.totalInvitationSummaryVO = totalInvitationSummaryVO;
    }

    /**
     * Month summary. Its five fields mirror those of the today and total types, but the three
     * classes share no common supertype, so code that formats one cannot accept another unless
     * that code is duplicated or changed.
     */
    public static class MonthInvitationSummaryVOBean {

        private String employeeId;
        /**
         * An int, so an unset count and a real count of zero both read 0.
         */
        private int totalCount;
        private int totalGoodsCount;
        /**
         * Stored as text, unlike the int counters beside it, and null when unset. Parsing code
         * must handle both null and non-numeric strings.
         */
        private String totalTradePrice;
        private int tradeTotal;

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalGoodsCount() {
            return totalGoodsCount;
        }

        public void setTotalGoodsCount(int totalGoodsCount) {
            this.totalGoodsCount = totalGoodsCount;
        }

        public String getTotalTradePrice() {
            return totalTradePrice;
        }

        public void setTotalTradePrice(String totalTradePrice) {
            this.totalTradePrice = totalTradePrice;
        }

        public int getTradeTotal() {
            return tradeTotal;
        }

        public void setTradeTotal(int tradeTotal) {
            this.tradeTotal = tradeTotal;
        }
    }

    /**
     * Today summary, with exactly the same fields as the month type.
     */
    public static class TodayInvitationSummaryVOBean {

        private String employeeId;
        private int totalCount;
        private int totalGoodsCount;
        private String totalTradePrice;
        private int tradeTotal;

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalGoodsCount() {
            return totalGoodsCount;
        }

        public void setTotalGoodsCount(int totalGoodsCount) {
            this.totalGoodsCount = totalGoodsCount;
        }

        public String getTotalTradePrice() {
            return totalTradePrice;
        }

        public void setTotalTradePrice(String totalTradePrice) {
            this.totalTradePrice = totalTradePrice;
        }

        public int getTradeTotal() {
            return tradeTotal;
        }

        public void setTradeTotal(int tradeTotal) {
            this.tradeTotal = tradeTotal;
        }
    }

    /**
     * Total summary, with the same fields as the month and today types, including the String-typed
     * trade price.
     */
    public static class TotalInvitationSummaryVOBean {

        private String employeeId;
        private int totalCount;
        private int totalGoodsCount;
        private String totalTradePrice;
        private int tradeTotal;

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalGoodsCount() {
            return totalGoodsCount;
        }

        public void setTotalGoodsCount(int totalGoodsCount) {
            this.totalGoodsCount = totalGoodsCount;
        }

        public String getTotalTradePrice() {
            return totalTradePrice;
        }

        public void setTotalTradePrice(String totalTradePrice) {
            this.totalTradePrice = totalTradePrice;
        }

        public int getTradeTotal() {
            return tradeTotal;
        }

        public void setTradeTotal(int tradeTotal) {
            this.tradeTotal = tradeTotal;
        }
    }
}
