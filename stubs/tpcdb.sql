-- Stand-in for the TPC repository database: the two tables of schema TPCREPORT that the plug-in
-- reads, with sample rows. standin.TpcDatabase runs it on each start, statement by statement
-- (split at ';'), binding each '?' in turn to the TPC server stand-in's host, then its port.
CREATE TABLE TPCREPORT.TPC_SERVER (SERVER_NAME VARCHAR(255), PORT_NUMBER INTEGER, SERVER_TYPE VARCHAR(64));
INSERT INTO TPCREPORT.TPC_SERVER VALUES ('127.0.0.1', 9549, 'Data Server');
INSERT INTO TPCREPORT.TPC_SERVER VALUES (?, ?, 'Device Server');
CREATE TABLE TPCREPORT.TPC_GROUP (NAME VARCHAR(255), GROUP_TYPE VARCHAR(64));
INSERT INTO TPCREPORT.TPC_GROUP VALUES ('SRG_Finance', 'StorageResourceGroup');
INSERT INTO TPCREPORT.TPC_GROUP VALUES ('SRG_Lab', 'StorageResourceGroup');
INSERT INTO TPCREPORT.TPC_GROUP VALUES ('Finance_Hosts', 'ComputerGroup');
