/*
 * Gson target for a page of candidates recommended for a reward job, plus the per-candidate
 * DataBean that Resume2Activity also parses by itself from a single data object. Field names match
 * the JSON keys.
 */
package com.quavira.ywkjee.model;

import java.util.List;

/**
 * 悬赏职位推荐的候选人
 */
public class RewardPOJO {
  private String next_page_url;
  private List<DataBean> data;

  public String getNext_page_url() {
    return next_page_url;
  }

  public List<DataBean> getData() {
    return data;
  }

  public static class DataBean {
    private int id;
    private String name;
    /**
     * 2 displays as female; any other number, including the 0 of a missing key, displays as male.
     */
    private int sex;
    private String age;
    private String education_name;
    private String homeaddress_name;
    private String avatar;
    private String job_title;
    /**
     * status holds the raw value and status_name the text that Resume2Activity shows.
     */
    private String status;
    private String status_name;
    private String all_price;

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public int getSex() {
      return sex;
    }

    public String getAge() {
      return age;
    }

    public String getEducation_name() {
      return education_name;
    }

    public String getHomeaddress_name() {
      return homeaddress_name;
    }

    public String getAvatar() {
      return avatar;
    }

    public String getJob_title() {
      return job_title;
    }

    public String getStatus() {
      return status;
    }

    public String getStatus_name() {
      return status_name;
    }

    public String getAll_price() {
      return all_price;
    }
  }
}
