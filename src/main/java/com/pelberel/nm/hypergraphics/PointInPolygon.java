package com.pelberel.nm.hypergraphics;

import java.awt.Point;

public class PointInPolygon
{

  /**
   * pgon is an array of points (pairs of integers that define the vertices of
   * the polygon), pt is the test point.
   */
  public static boolean test(int[][] pgon, Point pt)
  {
    boolean toggle = false;

    // Starting at -1 makes the first edge run from the last vertex to vertex 0, which closes the
    // polygon. An empty array returns false.
    for (int i = -1; i < pgon.length-1; i++)
    {
      int i_x = 0, i_y = 0;
      if (i == -1)
      {
        i_x = pgon[pgon.length - 1][0];
        i_y = pgon[pgon.length - 1][1];
      }
      else
      {
        i_x = pgon[i][0];
        i_y = pgon[i][1];
      }
      int i_plus_x = pgon[i + 1][0];
      int i_plus_y = pgon[i + 1][1];

      // Rule #2
      if (i_plus_x == i_x)
      {
        continue;
      }
      // Rule #1
      if ((i_plus_x - pt.x) * (pt.x - i_x) < 0)
      {
        continue;
      }
      // Rule #3
      if ((i_plus_x == pt.x && i_x > pt.x) || (i_x == pt.x && i_plus_x < pt.x))
      {
        continue;
      }
      // Rule #4
      /**
       * formula that determines the y value of the intersection point given the
       * x value
       */
      float slope = (float) (i_plus_y - i_y) / (float) (i_plus_x - i_x);
      float y_intercept = (float) (i_y - slope * i_x);
      float yi = y_intercept + slope * pt.x; /* Y of intersection with the test point */
      // Even-odd rule: each edge crossed at larger y flips the result. For the square
      // (0,0),(10,0),(10,10),(0,10), the point (5,5) crosses only y=10, giving true.
      if (yi > pt.y)
      {
        toggle = !toggle;
      }
    }
    return toggle;
  }
};
